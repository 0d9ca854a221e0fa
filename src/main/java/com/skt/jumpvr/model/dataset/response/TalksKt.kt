package com.skt.jumpvr.model.dataset.response
