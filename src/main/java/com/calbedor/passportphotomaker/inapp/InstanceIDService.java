/*
 * Declares an empty subclass that takes all its behavior from InstanceIdServiceBase.
 */
package com.calbedor.passportphotomaker.inapp;

import service.InstanceIdServiceBase;

public class InstanceIDService extends InstanceIdServiceBase {
}
