/*
 * Map view class that adds nothing to the NXCore behaviour it inherits.
 */
package com.cloud.driver.views

import pe.com.dorravio.NXCore

class MapPulsation : NXCore()
