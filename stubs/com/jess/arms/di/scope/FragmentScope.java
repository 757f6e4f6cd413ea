/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** One instance for each fragment's component. */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
