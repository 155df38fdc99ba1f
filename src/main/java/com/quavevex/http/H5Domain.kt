/*
 * Global mutable holder for an H5 domain, empty until assigned.
 */
package com.quavevex.http

object H5Domain {
    var domain = ""
}
