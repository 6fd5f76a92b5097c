/*
 * Shows one image full screen. The URL comes from the "IMAGE_URL" extra and is loaded into
 * photoView with Coil, and the back button closes the screen.
 */
package com.tortador.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.tortador.R
import com.tortador.databinding.ActivityFullScreenImageBinding

class FullScreenImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFullScreenImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // May be null when the extra is absent; the same placeholder drawable covers both loading
        // and error, so a missing or failing URL leaves the placeholder showing.
        val imageUrl = intent.getStringExtra("IMAGE_URL")

        // Load the image into the PhotoView using Coil
        binding.photoView.load(imageUrl) {
            placeholder(R.drawable.placeholder)
            error(R.drawable.placeholder)
        }

        // Set a click listener for the back button
        binding.btnBack.setOnClickListener {
            finish() // This will close this activity and return to the previous one
        }
    }
}
