/*
 * Gson TypeToken subclass that keeps the full generic type
 * BridgeHandlerParams<SignInSuccessEntity> despite type erasure.
 */
package com.brimezo.channel.common.jsinterface

import com.brimezo.channel.data.model.jsparams.BridgeHandlerParams
import com.brimezo.channel.data.model.jsparams.SignInSuccessEntity
import com.google.gson.reflect.TypeToken

class SignInParamsTypeToken :
    TypeToken<BridgeHandlerParams<SignInSuccessEntity>>()
