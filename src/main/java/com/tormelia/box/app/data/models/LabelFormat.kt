/*
 * Lists the two label formats; Label.isPNG checks for the PNG constant.
 */
package com.tormelia.box.app.data.models

enum class LabelFormat {
    LLL,
    PNG
}
