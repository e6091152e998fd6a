/*
 * Looks up the FrameWorkService implementation named by the system property keyed with the
 * interface's own name.
 */
package kd.bos.encrypt.api;

import kd.bos.util.BeanUtils;

/**
 * 平台服务工厂: 实现类名取自系统属性 kd.bos.encrypt.api.FrameWorkService.
 */
public final class FrameWorkServiceFactory {

	public static FrameWorkService getFrameWorkService() {
		return BeanUtils.getBean(System.getProperty(FrameWorkService.class.getName()));
	}
}
