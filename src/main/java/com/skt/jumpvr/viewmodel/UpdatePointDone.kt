/*
 * Empty lambda that serves as the default callback of PointUpdateCollector and
 * pointUpdateErrorHandler.
 */
package com.skt.jumpvr.viewmodel

internal val UpdatePointDone = { }
