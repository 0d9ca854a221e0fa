/*
 * Empty marker type for the host object that a provider stores in attach.
 */
package com.skt.mr.mrlis.mediaPublisher;

public interface PlayerHost {

}
