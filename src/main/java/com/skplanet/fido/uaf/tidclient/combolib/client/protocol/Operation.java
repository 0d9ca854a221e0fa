/*
 * Names the three UAF operations; Gson writes each constant by its exact name.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

public enum Operation {
	Reg, // Register/Reg
	Auth, // Authentication/Auth
	Dereg // Deregistration/Dereg
}
