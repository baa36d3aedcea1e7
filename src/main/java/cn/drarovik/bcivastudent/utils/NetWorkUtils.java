/*
 * Looks for this device's IPv4 address by walking the network interfaces in the order the system
 * lists them. It returns the first IPv4 address on an interface that is up and not loopback. When
 * none is found or the lookup throws, it falls back to the loopback literal.
 */
package cn.drarovik.bcivastudent.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 网络工具类
 */
public class NetWorkUtils {

    /**
     * 本机当前使用的 IPv4 地址（取第一个已启用、非回环网卡上的地址），没有网络时返回 "127.0.0.1"。
     */
    public static String getIPAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // A null enumeration ends the loop at once and leads to the loopback fallback.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (!networkInterface.isUp() || networkInterface.isLoopback()) continue;
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // IPv6 addresses are passed over, so an interface that has only IPv6 yields
                    // nothing and the next interface is tried.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
