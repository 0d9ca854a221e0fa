/*
 * Empty marker type; VideoPublisher's push thread casts a non-null instance to FilePlayerProvider.
 */
package com.skt.mr.mrlis.mediaPublisher;

public interface PublisherListener {
}
