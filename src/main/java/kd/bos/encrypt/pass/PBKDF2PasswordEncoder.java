/*
 * Hashes a password with PBKDF2, using the salt's UTF-8 bytes and the iteration count, key size
 * and algorithm name held in PasswordEncryptUtil, and returns the derived key as lowercase hex.
 */
package kd.bos.encrypt.pass;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import kd.bos.util.HexUtils;
import kd.bos.util.PasswordEncryptUtil;

/**
 * PBKDF2加密器, 密文为十六进制的hash值.
 */
public class PBKDF2PasswordEncoder implements PasswordEncoder {

	@Override
	public String encryptPassword(String password, String salt)
			throws NoSuchAlgorithmException, InvalidKeySpecException {
		// The same password and salt always give the same hash; a null password or salt throws
		// NullPointerException here.
		PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8),
				PasswordEncryptUtil.PBKDF2_ITERATIONS, PasswordEncryptUtil.HASH_BIT_SIZE);
		SecretKeyFactory factory = SecretKeyFactory.getInstance(PasswordEncryptUtil.PBKDF2_ALGORITHM);
		// Each key byte becomes two hex digits, so the 128-digit hashes in the tests come from
		// 64-byte keys.
		return HexUtils.toHex(factory.generateSecret(spec).getEncoded());
	}
}
