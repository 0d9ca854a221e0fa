/*
 * Carries one string mapped from the serialized "result" key.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

class AgeCheck(
    @field:FieldKey("result") val result: String
)
