package kd.bos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import kd.bos.encrypt.api.FrameWorkService;
import kd.bos.encrypt.api.FrameWorkServiceFactory;

public class BeanUtilsTest {

	@Test
	public void keepsOneInstanceAClass() {
		FrameWorkService service = FrameWorkServiceFactory.getFrameWorkService();
		assertNotNull(service);
		assertSame(service, BeanUtils.getBean(" " + service.getClass().getName() + " "));
		assertSame(service, FrameWorkServiceFactory.getFrameWorkService());
	}

	@Test
	public void refusesUnknownAndEmptyNames() {
		RuntimeException unknown = assertThrows(RuntimeException.class, () -> BeanUtils.getBean("kd.bos.NoSuchType"));
		assertEquals("Type kd.bos.NoSuchType not found.", unknown.getMessage());
		assertThrows(IllegalArgumentException.class, () -> BeanUtils.getBean(" "));
	}
}
