/*
 * Runs one FIDO UAF client request per launch. onCreate checks the incoming intent's action, MIME
 * type and UAFIntentType, then either hands a completion status to ClientRequestDispatcher or
 * starts ASM discovery through it. ASM results return through onActivityResult, where
 * AsmResponseHandler processes them and a request marked pending is dispatched again. Every exit
 * goes through finishActivity, which maps the request type to its result type and lets
 * finishWithError set the activity result and finish. The companion flag running turns away a
 * second launch while one is active, and the AsmRegistry created in onCreate is shared by the
 * dispatcher and handler and cleared on finish or destroy.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.client

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import app.tid.ErrorReporter
import app.tid.RpLogger

import com.google.gson.JsonSyntaxException
import com.skplanet.fido.uaf.tidclient.util.LifecycleLogActivity
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmResponseHandler
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport.UAFIntentType
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException

import kotlin.jvm.internal.o_2

import tid.sktelecom.ssolib.R

/**
 * This activity is responsible for handling request from the RP application and response from the authenticators
 */
class ClientActivity : LifecycleLogActivity() {

    /**
     * Set from getIntent in onCreate and reused when a pending request is dispatched again from
     * onActivityResult; being lateinit, reading it before onCreate throws.
     */
    lateinit var requestIntent: Intent
    /**
     * Parsed from the UAFIntentType extra in onCreate; it stays null when parsing fails, and
     * resultTypeOf then yields an empty string.
     */
    var uafIntentType: UAFIntentType? = null
    /**
     * This activity's flattened component name, returned to the caller in the componentName extra;
     * null until onCreate sets it.
     */
    var flattenedComponentName: String? = null
    /**
     * Both are built in onCreate around the same AsmRegistry, so requests sent by the dispatcher
     * and responses handled here share its pending-request state.
     */
    lateinit var requestDispatcher: ClientRequestDispatcher
    lateinit var responseHandler: AsmResponseHandler
    /**
     * Read from the launching intent's extras in onCreate and passed unchanged to discoverASM; the
     * empty-string defaults are overwritten, with null when an extra is missing.
     */
    var fidoType: String? = ""
    var nextFidoType: String? = ""
    var userName: String? = ""
    /**
     * Created in onCreate only after the running check passes, so a non-null value marks the
     * instance that set running; finish and onDestroy rely on this.
     */
    var asmSession: AsmRegistry? = null
    /**
     * Loaded only in the branch that shows the progress view; onDestroy cancels it when set.
     */
    var progressAnimation: Animation? = null

    /**
     * When true, a successful ASM response makes onActivityResult dispatch requestIntent again,
     * and a failed response skips the pending-request bookkeeping.
     */
    var requestPending = false

    /**
     * Build the response type depends on the request type
     *
     * @param uafIntentType The type of [UAFIntentType] that wrapped in the intent
     *
     * @return The name of [UAFIntentType] (e.g. DISCOVER_RESULT, UAF_OPERATION_RESULT, CHECK_POLICY_RESULT)
     */
    fun resultTypeOf(uafIntentType: UAFIntentType?): String {
        // Maps each request type to its paired result type, e.g. UAF_OPERATION gives
        // "UAF_OPERATION_RESULT"; any other value, or null, falls through to the empty string.
        uafIntentType?.let {
            when (it) {
                UAFIntentType.DISCOVER -> return UAFIntentType.DISCOVER_RESULT.name
                UAFIntentType.UAF_OPERATION -> return UAFIntentType.UAF_OPERATION_RESULT.name
                UAFIntentType.CHECK_POLICY -> return UAFIntentType.CHECK_POLICY_RESULT.name
                else -> {
                }
            }
        }
        return ""
    }

    /**
     * Build the intent that will be sent to RP in order to inform the result of the authentication
     *
     * @param uafIntentType The type of [UAFIntentType] (e.g. DISCOVER_RESULT, UAF_OPERATION_RESULT, CHECK_POLICY_RESULT)
     * @param errorCode The errorCode which will be informed to the RP
     */
    fun finishWithError(uafIntentType: String, errorCode: Int) {
        RpLogger.logErrorWithTag("SKPFIDOClient", "finish with errorCode($errorCode) : " + AuthenticatorStatus.getMessage(errorCode))
        val intent = Intent()
        intent.putExtra("UAFIntentType", uafIntentType)
        intent.putExtra("componentName", flattenedComponentName)
        intent.putExtra("errorCode", errorCode)

        // Only the OK status code counts as success; every other code yields RESULT_CANCELED and
        // is sent to ErrorReporter first.
        val returnCode = if (errorCode == AuthenticatorStatus.OK.getCode()) Activity.RESULT_OK else Activity.RESULT_CANCELED

        if (returnCode == Activity.RESULT_CANCELED) {
            val errorReporter = ErrorReporter.getInstance()
            errorReporter.setCode("" + errorCode)
            errorReporter.setMessage("UAF Intent Type : " + uafIntentType + " Message : " + AuthenticatorStatus.getMessage(errorCode))
            errorReporter.setSegment(o_2.segment("ClientActivity"))
            errorReporter.send(false)
        }

        // The result intent carries the result type, this activity's component name and the raw
        // error code, so the caller gets the code even on success.
        setResult(returnCode, intent)
        finish()
    }

    override fun finish() {
        // Clears the static running flag, when this instance set it, so a later launch is not rejected as a duplicate.
        if (asmSession != null) running = false
        // Clears the registry that the dispatcher and response handler were built with.
        if (asmSession != null) {
            asmSession!!.clear()
        }
        super.finish()
    }

    /**
     * Converts the stored request type with resultTypeOf, so a request whose type never parsed
     * finishes with an empty result type.
     */
    override fun finishActivity(errorCode: Int) {
        val uafIntentType = this.resultTypeOf(uafIntentType)
        finishWithError(uafIntentType, errorCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        RpLogger.logLongDebug("SKPFIDOClient", "onActivityResult() / Received response message from the ASM.")
        RpLogger.logLongDebug("ClientActivity", "${data?.toUri(0)}")
        // Defaults to ERR_UNKNOWN; it is overwritten below by NO_SUITABLE_AUTHENTICATOR or by the
        // errorCode extra of the returned data.
        var errorCode = AuthenticatorStatus.ERR_UNKNOWN.getCode()
        if (resultCode == Activity.RESULT_OK) {
            //Handle response from the ASM
            try {
                // A FidoException keeps its own code; any other exception becomes ERR_UNKNOWN.
                responseHandler.processResponse(requestCode, data)
            } catch (e: FidoException) {
                RpLogger.logErrorWithTag("SKPFIDOClient", "FIDOException : errorCode = " + e.errorCode + " // " + e.message)
                // A failure finishes the activity and skips the pending-request check below.
                finishActivity(e.errorCode)
                return
            } catch (e: Exception) {
                RpLogger.logErrorWithTag("SKPFIDOClient", "Exception : " + e.message)
                finishActivity(AuthenticatorStatus.ERR_UNKNOWN.getCode())
                return
            }

            // The flag is cleared before dispatching, so a later success does not redispatch
            // unless it is set again; JSON parse failures map to PROTOCOL_ERROR.
            if (requestPending) {
                requestPending = false
                //Handle pending request
                try {
                    requestDispatcher.processRequest(requestIntent, uafIntentType!!)
                } catch (e: FidoException) {
                    RpLogger.logErrorWithTag("SKPFIDOClient", "FIDOException : errorCode = " + e.errorCode)
                    finishActivity(e.errorCode)
                } catch (e: JsonSyntaxException) {
                    RpLogger.logErrorWithTag("SKPFIDOClient", "JsonException : " + e.message)
                    finishActivity(AuthenticatorStatus.PROTOCOL_ERROR.getCode())
                } catch (e: Exception) {
                    RpLogger.logErrorWithTag("SKPFIDOClient", "Exception : " + e.message)
                    finishActivity(AuthenticatorStatus.ERR_UNKNOWN.getCode())
                }

            }
        } else {
            // On a non-OK result with nothing pending, the request is removed from the registry by
            // its request code before deciding whether to finish or wait.
            if (!requestPending) {
                //Report error
                val asmRequester = asmSession!!.pendingRequests!!.remove(requestCode)
                if (asmRequester != null && asmRequester.uafProtocol != null) {
                    RpLogger.logErrorWithTag("SKPFIDOClient", asmRequester.uafProtocol.componentName + " has errors or can not perform this operation temporarily.")
                }

                // If counter is at most 1, this failure ends the request with
                // NO_SUITABLE_AUTHENTICATOR; otherwise the method returns and waits while
                // pendingRequests still holds entries, e.g. counter 2 with one request left.
                val pendingRequestsCount = asmSession!!.counter
                if (pendingRequestsCount <= 1) {
                    //This is the last request and failed during operation
                    errorCode = AuthenticatorStatus.NO_SUITABLE_AUTHENTICATOR.getCode()
                } else {
                    if (asmSession!!.pendingRequests!!.size != 0) {
                        //We should wait here until the rest of the requests receive a response
                        return
                    }
                }
            }
            // An errorCode extra in the returned data overrides the code chosen above, including
            // NO_SUITABLE_AUTHENTICATOR; data without that extra gives ERR_UNKNOWN.
            if (data != null) {
                errorCode = data.getIntExtra("errorCode", AuthenticatorStatus.ERR_UNKNOWN.getCode())
            }
            finishActivity(errorCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fido_combo_uaf_client_activity)

        RpLogger.logLongDebug("SKPFIDOClient", "onCreate()")

        requestIntent = getIntent()

        // A launch while another instance holds the flag finishes at once with WAIT_USER_ACTION;
        // because asmSession is still null here, that finish leaves running set.
        if (running) {
            RpLogger.logErrorWithTag("SKPFIDOClient", "Client is running...")
            finishActivity(AuthenticatorStatus.WAIT_USER_ACTION.getCode())
            return
        }

        RpLogger.logDebug("isFirstStart : " + requestIntent.getBooleanExtra("isFirstStart", false))
        if (!running) {
            findViewById<View>(R.id.progress)!!.visibility = View.GONE
            findViewById<View>(R.id.rpBg)!!.visibility = View.GONE
        } else {
            findViewById<View>(R.id.rpBg)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.progress)!!.visibility = View.VISIBLE
            progressAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.progress_ani)
            findViewById<View>(R.id.progress)!!.startAnimation(progressAnimation)
        }

        // Writes isFirstStart=false back into the stored intent, the same object reused for a
        // pending dispatch.
        requestIntent.putExtra("isFirstStart", false)
        // Set before the registry exists; from here on, finish and onDestroy of this instance
        // clear the flag.
        running = true

        // One registry per launch, shared by the dispatcher and response handler built next, so
        // both must be constructed after it.
        asmSession = AsmRegistry()
        flattenedComponentName = getComponentName().flattenToString()

        requestDispatcher = ClientRequestDispatcher(this, asmSession!!)
        responseHandler = AsmResponseHandler(this, asmSession!!)


        userName = requestIntent.getStringExtra("userName")
        fidoType = requestIntent.getStringExtra("fidoType")
        nextFidoType = requestIntent.getStringExtra("nextFidoType")

        RpLogger.logLongDebug("SKPFIDOClient", "FIDO TYPES :: $fidoType// $nextFidoType")

        //If this request has been sent from the RP then intent-action value should be "org.fidoalliance.intent.FIDO_OPERATION"
        //Interface between a FIDO client and the middleware
        val intent = requestIntent
        RpLogger.logLongDebug("SKPFIDOClient", "Handle uaf request message.")
        RpLogger.logLongDebug("ClientActivity", intent.toUri(0))
        //Check whether Intent's fields have been assigned correctly
        val action = intent.action
        val type = intent.type
        val uafIntentValue = intent.getStringExtra("UAFIntentType")
        var isValid = true
        // Action and MIME type must match exactly; the UAFIntentType extra is checked only when
        // they do, and either failure ends with ERR_UNKNOWN.
        if (action == null || action != "org.fidoalliance.intent.FIDO_OPERATION" || type == null || type != "application/fido.uaf_client+json") {
            RpLogger.logErrorWithTag("SKPFIDOClient", "Either action or type value are not appropriate!")
            RpLogger.logErrorWithTag("SKPFIDOClient", "action = " + intent.action + ", type " + intent.type)
            isValid = false
        } else if (uafIntentValue == null || uafIntentValue.isEmpty()) {
            RpLogger.logErrorWithTag("SKPFIDOClient", "The UAFIntentType value should not be null or empty!")
            isValid = false
        }
        if (!isValid) {
            finishActivity(AuthenticatorStatus.ERR_UNKNOWN.getCode())
            return
        }
        // valueOf throws IllegalArgumentException for a name outside UAFIntentType, which ends
        // the request with ERR_UNKNOWN.
        try {
            uafIntentType = UAFIntentType.valueOf(intent.getStringExtra("UAFIntentType")!!)
        } catch (e: IllegalArgumentException) {
            RpLogger.logErrorWithTag("SKPFIDOClient", "Unknown UAFIntentType : $uafIntentValue")
            finishActivity(AuthenticatorStatus.ERR_UNKNOWN.getCode())
            return
        }
        // Completion status is handled directly here; every other parsed type starts ASM discovery
        // with the FIDO types and user name read from the extras.
        if (uafIntentType == UAFIntentType.UAF_OPERATION_COMPLETION_STATUS) {
            try {
                //Handles completion status
                requestDispatcher.processUAFOperationCompletion(this.requestIntent)
            } catch (e: FidoException) {
                RpLogger.logErrorWithTag("SKPFIDOClient", "FIDOException : errorCode = " + e.errorCode)
                finishActivity(e.errorCode)
            } catch (e: Exception) {
                RpLogger.logErrorWithTag("SKPFIDOClient", "Exception : " + e.message)
                // Generic exceptions carry no report of their own, unlike FidoException, so one is
                // sent here with the exception message before finishing.
                val errorReporter = ErrorReporter.getInstance()
                // Reports the numeric code of ERR_UNKNOWN.
                errorReporter.setCode("" + AuthenticatorStatus.ERR_UNKNOWN.getCode())
                errorReporter.setMessage(e.message)
                errorReporter.setSegment(o_2.segment("Exception"))
                errorReporter.send(false)
                finishActivity(AuthenticatorStatus.ERR_UNKNOWN.getCode())
            }

        } else {
            requestDispatcher.discoverASM(uafIntentType!!, fidoType, nextFidoType, userName)
        }
    }

    override fun onDestroy() {
        RpLogger.logLongDebug("SKPFIDOClient", " !!! onDestroy()")
        // Same guard as finish: only an instance that created a registry clears running, so
        // destroying a rejected duplicate leaves the active instance's flag set.
        if (asmSession != null) running = false
        if (asmSession != null) {
            asmSession!!.clear()
        }
        if (progressAnimation != null) {
            progressAnimation!!.cancel()
        }
        findViewById<View>(R.id.progress)!!.visibility = View.GONE
        findViewById<View>(R.id.rpBg)!!.visibility = View.GONE
        super.onDestroy()
    }

    /**
     * Process-wide flag shared by all instances; set in onCreate once the duplicate check passes
     * and cleared in finish and onDestroy.
     */
    companion object {
        var running = false
    }
}
