/*
 * Proxy selector that forwards every call to the JVM's default selector; if selecting throws, it
 * answers with a direct connection (NO_PROXY) instead of propagating the exception.
 */
package app.net

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

class SystemProxySelector : ProxySelector() {

    override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
        getDefault().connectFailed(uri, sa, ioe)
    }

    override fun select(uri: URI): List<Proxy> {
        return try {
            getDefault().select(uri)
        } catch (e: Exception) {
            listOf(Proxy.NO_PROXY)
        }
    }
}
