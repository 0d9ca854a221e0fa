/*
 * Groups hot items under one menu type and name as a home entry.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceHotItemTab (
        val menuType: String,
        val menuName: String,
        val list : List<HomeSpaceHotItem>
        ) : HomeSpace
