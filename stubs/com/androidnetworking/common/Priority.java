// Stand-in for the HTTP request library's request priority.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
