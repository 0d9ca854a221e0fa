package com.skt.jumpvr.model.myspace.deco
