/*
 * Plain holder of two public strings: an app's name and package name.
 */
package com.gardarix.hotel;

class APKInfoModel
{
    public String app_name;

    public String app_package_name;
}
