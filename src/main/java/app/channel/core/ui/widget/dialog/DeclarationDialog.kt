package app.channel.core.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Centred dialog of the older trip home that shows the user's information declaration, the picture
 * stored under the declaration's OSS key; a tap on it closes the dialog. [updateDeclaration]
 * shows another one.
 */
class DeclarationDialog private constructor(context: Context) : Dialog(context) {

    private val imageView = ImageView(context).apply {
        adjustViewBounds = true
        setOnClickListener { dismiss() }
    }

    init {
        setContentView(imageView)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun updateDeclaration(declaration: String?) {
        Glide.with(context).load(declaration).into(imageView)
    }

    class Builder(private val context: Context) {
        private var declaration: String? = null

        fun setDeclaration(declaration: String?): Builder {
            this.declaration = declaration
            return this
        }

        fun build(): DeclarationDialog = DeclarationDialog(context).apply { updateDeclaration(declaration) }
    }
}
