/*
 * Stand-in for the host platform's tenant settings, which can't be had here:
 * a tenant property is read from the JVM's system properties (null where unset).
 * Compiled with the tests and the example only, never into the jar.
 */
package kd.bos.encrypt.stub;

import kd.bos.encrypt.api.FrameWorkService;

public class SystemPropertyFrameWorkService implements FrameWorkService {

	@Override
	public String geStringtProptyOfTenant(String key) {
		return System.getProperty(key);
	}
}
