/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.integration;

/** Hands out the Retrofit services of the backend. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
