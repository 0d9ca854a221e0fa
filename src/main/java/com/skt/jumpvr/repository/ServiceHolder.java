/*
 * Keeps one RetrofitService in a final field so the service can be handed around as a single
 * object.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.network.RetrofitService;

public class ServiceHolder {
    public final RetrofitService service;

    public ServiceHolder(RetrofitService remoteClient) {
        this.service = remoteClient;
    }
}
