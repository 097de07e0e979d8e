/*
 * Base model for a discovered device, identified by its uid together with the source it came from.
 */
package com.alvavia.discovery3.base.model.device

abstract class UbntDevice {

    var deviceUid: String = ""
        protected set

    @Deprecated("Replaced by deviceUid", ReplaceWith("deviceUid"))
    val uid: String
        get() = deviceUid

    /**
     * For uid "abc" found over BLE this gives "abc#2"; reordering DeviceSource changes every id.
     */
    val id: String
        get() = "${uid}#${source.ordinal}"


    abstract val source: DeviceSource
    abstract val state: State
    abstract val model: String
    abstract val name: String


    /**
     * Hashing uid alone keeps equal ids on equal hashes, and one device seen over two sources
     * shares a bucket.
     */
    override fun hashCode(): Int = uid.hashCode()

    /**
     * With ignoreSource true, the same device found over LAN and BLE compares equal.
     */
    fun equals(other: UbntDevice, ignoreSource: Boolean): Boolean {
        return if (ignoreSource) uid == other.uid
        else equals(other)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is UbntDevice) {
            other.id == id
        } else false
    }

    enum class State {
        NO_INFO,
        DEFAULT,
        FACTORY
    }

}
