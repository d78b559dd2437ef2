/*
 * Part of the Facebook Android SDK stand-in: delivers a Graph request's (empty) answer to its
 * callback on the main thread.
 */
package com.facebook;

final class GraphReply implements Runnable {

    private final GraphRequest.GraphJSONObjectCallback callback;
    private final GraphResponse response;

    GraphReply(GraphRequest.GraphJSONObjectCallback callback, GraphResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onCompleted(null, response);
        }
    }
}
