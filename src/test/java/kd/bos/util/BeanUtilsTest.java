/*
 * Tests that BeanUtils.getBean creates a class by name and then keeps returning that one object,
 * even when two threads race to create it, and that it rejects unknown or blank names.
 */
package kd.bos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import kd.bos.encrypt.api.FrameWorkService;
import kd.bos.encrypt.api.FrameWorkServiceFactory;

public class BeanUtilsTest {

	@Test
	public void keepsOneInstanceOfAClass() {
		// Nothing in this class sets the system property the factory reads, so the test JVM must
		// supply it.
		FrameWorkService service = FrameWorkServiceFactory.getFrameWorkService();
		assertNotNull(service);
		// Spaces around the class name are expected to be ignored, giving back the very instance
		// the factory returned.
		assertSame(service, BeanUtils.getBean(" " + service.getClass().getName() + " "));
		assertSame(service, FrameWorkServiceFactory.getFrameWorkService());
	}

	/** 两个线程同时创建时都进入构造方法，再各自存入实例。 */
	public static class RacedBean {
		/**
		 * Never reset, so only the first two constructions in a JVM wait for each other.
		 */
		static final CountDownLatch BOTH = new CountDownLatch(2);

		public RacedBean() throws InterruptedException {
			BOTH.countDown();
			// The timed wait lets the test finish, about five seconds late, if getBean builds one
			// instance at a time.
			BOTH.await(5, TimeUnit.SECONDS);
		}
	}

	@Test
	public void keepsOneInstanceWhenTwoThreadsCreateIt() {
		CompletableFuture<Object> other = CompletableFuture.supplyAsync(() -> BeanUtils.getBean(RacedBean.class.getName()));
		Object bean = BeanUtils.getBean(RacedBean.class.getName());
		// Whichever constructed instance is kept, both callers must receive it.
		assertSame(bean, other.join());
	}

	@Test
	public void refusesUnknownAndEmptyNames() {
		RuntimeException unknown = assertThrows(RuntimeException.class, () -> BeanUtils.getBean("kd.bos.NoSuchType"));
		assertEquals("Type kd.bos.NoSuchType not found.", unknown.getMessage());
		// A name of only whitespace fails with IllegalArgumentException rather than the not-found
		// error.
		assertThrows(IllegalArgumentException.class, () -> BeanUtils.getBean(" "));
	}
}
