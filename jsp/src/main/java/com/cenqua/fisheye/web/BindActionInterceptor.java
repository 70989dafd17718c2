package com.cenqua.fisheye.web;

import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.ActionInvocation;
import com.opensymphony.xwork.interceptor.AroundInterceptor;

/** Binds the running action as the request attribute {@code this}, which the pages read as {@code ${this.…}}. */
public class BindActionInterceptor extends AroundInterceptor {
    protected void before(ActionInvocation invocation) {
        ServletActionContext.getRequest().setAttribute("this", invocation.getAction());
    }

    protected void after(ActionInvocation invocation, String result) {
    }
}
