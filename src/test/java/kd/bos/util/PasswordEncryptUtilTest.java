/*
 * Tests PasswordEncryptUtil: hashing with a given or random salt, checking a password against
 * stored text, the MD5 fallback governed by a tenant property, and padding of short user ids into
 * salts.
 */
package kd.bos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordEncryptUtilTest {

	/**
	 * PBKDF2 hash of hunter2 salted with 1110111, shared by the hashing and checking tests.
	 */
	private static final String KNOWN = "4f5c884582d78dfce09c255bc8c75f1f49882127610920dd9e999976f953f0cd"
			+ "19c53785a241619ae85519bdb8b34852f3457209c06c8cc645467bb0b4804155";

	/**
	 * Tenant property controlling whether old MD5 values are accepted; the tests set it as a
	 * system property.
	 */
	private static final String OLD_ALGORITHM = "password_support_old_arlgorithm";

	@Test
	public void hashesWithGivenSalt() throws Exception {
		assertEquals(KNOWN, PasswordEncryptUtil.getEncryptePasswordWithSalt("hunter2", "1110111"));
		// Both method names must give the same hash for the same password and salt.
		assertEquals(KNOWN, PasswordEncryptUtil.getEncryptedPassword("hunter2", "1110111"));
	}

	@Test
	public void hashesWithFreshSaltAndChecksIt() {
		String stored = PasswordEncryptUtil.getEncryptePasswordWithSalt("hunter2");
		String other = PasswordEncryptUtil.getEncryptePasswordWithSalt("hunter2");
		// Stored values are 160 lowercase hex digits, and the digits from 128 on, the random part,
		// must differ between two calls.
		assertTrue(stored.matches("[0-9a-f]{160}"));
		assertNotEquals(stored.substring(128), other.substring(128));
		// authenticate takes the stored value first; checkPassword takes the password first.
		assertTrue(PasswordEncryptUtil.authenticate(stored, "hunter2"));
		assertFalse(PasswordEncryptUtil.authenticate(stored, "hunter3"));
		assertTrue(PasswordEncryptUtil.checkPassword("hunter2", stored));
		assertFalse(PasswordEncryptUtil.checkPassword("hunter3", stored));
	}

	@Test
	public void authenticatesAgainstHashAndSalt() throws Exception {
		assertTrue(PasswordEncryptUtil.authenticate("hunter2", KNOWN, "1110111"));
		assertFalse(PasswordEncryptUtil.authenticate("hunter3", KNOWN, "1110111"));
		// authenticateWithSalt takes salt, hash, password, while checkPasswordWithSalt takes salt,
		// password, hash.
		assertTrue(PasswordEncryptUtil.authenticateWithSalt("1110111", KNOWN, "hunter2"));
		assertFalse(PasswordEncryptUtil.authenticateWithSalt("1110111", KNOWN, "hunter3"));
		// A null stored hash gives false, not an exception.
		assertFalse(PasswordEncryptUtil.authenticateWithSalt("1110111", null, "hunter2"));
		assertTrue(PasswordEncryptUtil.checkPasswordWithSalt("1110111", "hunter2", KNOWN));
		assertFalse(PasswordEncryptUtil.checkPasswordWithSalt("1110111", "hunter3", KNOWN));
	}

	@Test
	public void oldAlgorithmFollowsTenantSetting() {
		String old = EncryptUtils.encryptPSW("hunter2");
		// Starting unset means the default applies, and with it old MD5 values are accepted.
		assertNull(System.getProperty(OLD_ALGORITHM));
		try {
			assertTrue(PasswordEncryptUtil.checkPassword("hunter2", old));
			assertFalse(PasswordEncryptUtil.checkPassword("hunter3", old));
			// "TRUE" keeps the fallback on, even for the salted check.
			System.setProperty(OLD_ALGORITHM, "TRUE");
			assertTrue(PasswordEncryptUtil.checkPasswordWithSalt("1110111", "hunter2", old));
			// "false" turns it off, so the MD5 value no longer matches by either check.
			System.setProperty(OLD_ALGORITHM, "false");
			assertFalse(PasswordEncryptUtil.checkPassword("hunter2", old));
			assertFalse(PasswordEncryptUtil.checkPasswordWithSalt("1110111", "hunter2", old));
		} finally {
			// Cleared so later tests see the unset default the first assertion demands.
			System.clearProperty(OLD_ALGORITHM);
		}
		// A null password is rejected rather than throwing.
		assertFalse(PasswordEncryptUtil.checkPassword(null, old));
	}

	@Test
	public void padsShortUserIds() {
		// Only the one-character id is changed: "1" becomes "1110111", while "12", empty and null
		// come back as given.
		assertEquals("1110111", PasswordEncryptUtil.getCorrectUserIDSalt("1"));
		assertEquals("12", PasswordEncryptUtil.getCorrectUserIDSalt("12"));
		assertEquals("", PasswordEncryptUtil.getCorrectUserIDSalt(""));
		assertNull(PasswordEncryptUtil.getCorrectUserIDSalt(null));
	}
}
