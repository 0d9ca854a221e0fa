package com.skt.jumpvr;

/**
 * Data-binding variable ids (the class the data-binding compiler generates; not in the tree). The values are
 * the ids the bindings' setVariable accept: 438 for position, 650 for viewModel, 227 for isLoggedIn.
 */
public class BR {
    public static final int _all = 0;
    public static final int isLoggedIn = 227;
    public static final int position = 438;
    public static final int viewModel = 650;
}
