/*
 * Action and extra keys for the open-device intent that NativeAppManager sends; receiving apps
 * must match these exact strings.
 */
package com.alvavia.discovery.api.nativeapp

const val UBNT_OPEN_DEVICE_ACTION = "com.alvavia.OPEN_DEVICE"

const val UBNT_DEVICE_PRODUCT_MODEL = "ubnt_device_product_model"

const val UBNT_DEVICE_PRODUCT_MODEL_FULL = "ubnt_device_product_model_full"

const val UBNT_DEVICE_NAME = "ubnt_device_hostname"

const val UBNT_DEVICE_IP_ADDRESS = "ubnt_device_ip_address"

const val UBNT_DEVICE_MAC_ADDRESS = "ubnt_device_mac_address"
