/*
 * The HTTP methods that the clients send.
 */
package com.baidubce.http;

public enum HttpMethodName {
    GET, POST, PUT, DELETE
}
