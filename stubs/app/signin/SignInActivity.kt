/*
 * Stand-in for the sign-in service's page, which the login opens for request 444 and which can't
 * be had here: an e-mail, a password and a button. It asks the backend for a token (POST login) and
 * answers with the redirect URI `<page>/callback?token=` that the login reads; a refused sign-in
 * answers without a token.
 */
package signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class SignInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply {
            hint = "E-mail"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val password = EditText(this).apply {
            hint = "Password"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val submit = Button(this).apply {
            text = "Sign in"
            setOnClickListener { signIn(email.text.toString(), password.text.toString()) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(email)
            addView(password)
            addView(submit)
        })
    }

    private fun signIn(email: String, password: String) {
        val page = intent.data ?: return
        Thread {
            val token = try {
                requestToken(page, email, password)
            } catch (e: Exception) {
                null
            }
            val answer = page.buildUpon().appendPath("callback")
                .appendQueryParameter(if (token != null) "token" else "error", token ?: "access_denied").build()
            runOnUiThread {
                setResult(RESULT_OK, Intent().setData(answer))
                finish()
            }
        }.start()
    }

    /** The backend's token for the e-mail and password, or null when it refuses them. */
    private fun requestToken(page: Uri, email: String, password: String): String? {
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write(JSONObject().put("email", email).put("password", password).toString().toByteArray())
        }
        if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
        return JSONObject(connection.inputStream.reader().readText()).getString("token")
    }
}
