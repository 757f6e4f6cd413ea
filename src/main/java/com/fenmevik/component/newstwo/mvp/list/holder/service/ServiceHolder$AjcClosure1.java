/*
 * Closure that, when run, unpacks a holder, a URL and a join point from its state array. It then
 * calls ServiceHolder.authLink_aroundBody0, which opens the policy page for that URL.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceHolder$AjcClosure1 extends AroundClosure {
   public ServiceHolder$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ServiceHolder holder = (ServiceHolder)state[0];
      ServiceHolder.authLink_aroundBody0(holder, (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
