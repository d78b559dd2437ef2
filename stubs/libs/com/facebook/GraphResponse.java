/*
 * Stand-in for the Facebook Android SDK (com.facebook.GraphResponse): the answer to a Graph
 * request. Here every answer has no data and carries the reason as its error.
 */
package com.facebook;

public class GraphResponse {

    private final GraphRequest request;
    private final FacebookException error;

    GraphResponse(GraphRequest request, FacebookException error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public String toString() {
        return "{GraphResponse: " + (error != null ? error.getMessage() : "no data") + "}";
    }
}
