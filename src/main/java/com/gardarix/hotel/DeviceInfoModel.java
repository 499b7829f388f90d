/*
 * Plain holder of public strings for device brand, model and MAC.
 */
package com.gardarix.hotel;

class DeviceInfoModel
{
    public String BRAND;

    public String MODEL;

    public String MAC;
}
