/*
 * Resolves a class from its name and hands back one shared instance per class, creating it on
 * first request. getBean asks getBeanClass for the Class, which is cached in one concurrent map,
 * then looks up or stores the instance in a second map keyed by that Class, so repeated calls with
 * the same name return the same object.
 */
package kd.bos.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 通过运行时解析类型用于创建实例的工具类。
 *
 */
public final class BeanUtils {
    private static final ConcurrentMap<String, Class<?>> typesDictionary = new ConcurrentHashMap<>();
    private static final ConcurrentMap<Class<?>, Object> instanceDictionary = new ConcurrentHashMap<>();

    /**
     * 获取类型对象
     *
     * @param clz 名字，通常为全限定名。
     * @return 返回 Class 对象。
     */
    private static Class<?> getBeanClass(String clz) {
        if (clz != null && !clz.isEmpty()) {
            Class<?> tp = typesDictionary.get(clz.trim());
            if (tp == null) {
                try {
                    tp = Class.forName(clz.trim());
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(String.format("Type %s not found.", clz), e);
                }

                // getBean has already trimmed the name, so this key matches the trimmed lookup
                // above.
                typesDictionary.put(clz, tp);
            }

            return tp;
        } else {
            throw new IllegalArgumentException("Failed to get name of type.");
        }
    }

    /**
     * 获取与给定名字关联的实例。若没有实例，则尝试自动创建实例。
     *
     * @param <T> 期望类型。
     * @param clz 类型名。
     * @return 返回实例对象。
     */
    public static <T> T getBean(String clz) {
        Class<?> tp = getBeanClass(clz.trim());
        Object ins = instanceDictionary.get(tp);
        if (ins == null) {
            try {
                // Needs an accessible no-argument constructor; failures surface as
                // RuntimeException.
                ins = tp.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException(String.format("Failed to initialize type %s .", clz), e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(String.format("Failed to access type %s .", clz), e);
            }

            // If another thread stored an instance first, that one wins and this new one is
            // dropped.
            Object existing = instanceDictionary.putIfAbsent(tp, ins);
            if (existing != null) {
                ins = existing;
            }
        }

        return (T) ins;
    }
}
