/*
 * Pairs a retention amount, held as an exact BigDecimal, with its type.
 */
package com.skt.jumpvr.model.action

import java.math.BigDecimal

data class RetentionAmtInfo(val retentionAmt : BigDecimal?, val retentionAmtType : String?)
