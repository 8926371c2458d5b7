// Stand-in for the Facebook SDK's GraphResponse (sign-in service, not rebuilt; see GraphRequest here).
package com.facebook;

public final class GraphResponse {

    GraphResponse() {
    }
}
