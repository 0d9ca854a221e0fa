/*
 * Generic envelope that pairs a returnCode and returnMsg with a result of any type T, such as a
 * ListRespTJ page; toString prints all three.
 */
package com.skt.jumpvr.model.dataset.response.karaoke;

public class TJResponse<T> {

    public String returnCode;

    public String returnMsg;

    public T result;

    @Override
    public String toString() {
        return "TJResponse{" +
                "returnCode='" + returnCode + '\'' +
                ", returnMsg='" + returnMsg + '\'' +
                ", result=" + result +
                '}';
    }
}
