package app.uaf.asm;

import java.util.List;

import auth.AuthRequestInfo;

/**
 * Where the ASM finds the key handles it has stored.
 */
public interface KeyHandleSource {
	List<AuthRequestInfo> findAll();
}
