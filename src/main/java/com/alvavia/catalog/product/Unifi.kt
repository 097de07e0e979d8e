/*
 * Sealed hierarchy of Unifi product types under ProductType, split into the Video and Networking
 * families. Each family has an Unknown object as its fallback. Networking also offers a parser
 * that turns a subcategory string into one of its objects.
 */
package com.alvavia.catalog.product

sealed class Unifi : ProductType() {
    sealed class Video : Unifi() {
        object Unknown : Video()
    }
    sealed class Networking : Unifi() {
        object Unknown : Networking()
        object CloudKey : Networking()
        object Server : Networking()
        object GateWay : Networking()
        object Switch : Networking()
        object Ap: Networking()
        object Phone : Networking()

        companion object {
            fun parse(subcategory: String?): Networking {
                // Matching is exact and case-sensitive. A null or unlisted string, such as
                // "Switch", gives Networking.Unknown.
                return when(subcategory) {
                    "server" -> Networking.Server
                    "switch" -> Networking.Switch
                    "gateway" -> Networking.GateWay
                    "ap" -> Networking.Ap
                    "phone" -> Networking.Phone
                    "cloudkey" -> Networking.CloudKey
                    else -> Networking.Unknown
                }
            }
        }
    }
}
