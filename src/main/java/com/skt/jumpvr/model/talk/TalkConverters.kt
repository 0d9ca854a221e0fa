package com.skt.jumpvr.model.talk
