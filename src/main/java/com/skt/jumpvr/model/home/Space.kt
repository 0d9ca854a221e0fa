package com.skt.jumpvr.model.home
