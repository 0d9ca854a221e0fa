// Stand-in for GlFilter of the GPU video-filter library the app bundles under com.skt.jumpvr.filter
// (its GL filters are not in the tree and not served): the plain filter, which passes the picture
// through unchanged; no GL runs here.
package com.skt.jumpvr.filter.egl.filter;

public class GlFilter {
    public GlFilter() {
    }
}
