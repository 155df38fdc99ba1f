/*
 * Setters are private, so outside code can only read the three nullable fields.
 */
package com.quavevex.bean.api

class PackageVO {
    var appName: String? = null
        private set
    var packageName: String? = null
        private set
    var status: Int? = null
        private set
}
