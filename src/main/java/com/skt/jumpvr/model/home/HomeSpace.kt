/*
 * Marker type with no members, implemented by hot items and hot item tabs.
 */
package com.skt.jumpvr.model.home

interface HomeSpace
