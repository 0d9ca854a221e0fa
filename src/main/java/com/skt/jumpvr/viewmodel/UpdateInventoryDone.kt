/*
 * Empty lambda that serves as the default completion callback of updateInventoryCollector.
 */
package com.skt.jumpvr.viewmodel

internal val UpdateInventoryDone = { }
