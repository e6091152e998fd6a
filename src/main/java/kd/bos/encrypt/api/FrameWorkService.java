package kd.bos.encrypt.api;

/**
 * 平台服务, 由宿主平台实现.
 */
public interface FrameWorkService {

	/**
	 * @param key 租户属性名
	 * @return 当前租户的属性值, 未设置时为 null
	 */
	String geStringtProptyOfTenant(String key);
}
