/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: only the members this
 * project calls.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a one-argument method that receives the events posted with its tag. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * Required in this stub, unlike AndroidEventBus, where the tag has a default.
     */
    String tag();
}
