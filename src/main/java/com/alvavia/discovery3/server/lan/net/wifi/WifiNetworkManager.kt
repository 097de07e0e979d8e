package com.alvavia.discovery3.server.lan.net.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.alvavia.discovery3.base.UbiquitiDiscovery
import java.net.DatagramSocket

class WifiNetworkManager {

    /**
     * The Wi-Fi network the scan should use, or null when there is none.
     */
    fun targetNetwork(): TargetNetwork? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) return null
        val connectivity = UbiquitiDiscovery.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivity.allNetworks
            .firstOrNull { connectivity.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true }
            ?.let { TargetNetwork(it) }
    }
}

class TargetNetwork(private val network: Network) {

    /**
     * Sends and receives of the socket go through this network only.
     */
    fun bindSocket(socket: DatagramSocket) {
        network.bindSocket(socket)
    }
}
