/*
 * Draws a 40dp circular progress indicator in primary blue over a translucent gray track, or
 * nothing at the two end values.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.org.ixdetec.hfi.Utils.MyColors

@Composable
fun EFolderProgressComposable(progress:Float) {

    // if value is 0 or 1 we don't need to show anything
    if(progress == 0.0f || progress == 1.0f){
        return
    }

    // An exact 0.01f shows the indeterminate spinning form instead of a one percent arc.
    if(progress == 0.01f){
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp)
                .fillMaxSize()
                .progressSemantics(),
            color = MyColors.primaryBlue,
            backgroundColor = Color.Gray.copy(alpha = 0.6f)
        )
    }
    else{
        // Any other value, such as 0.45f, draws an arc filled to 45 percent. The checks above use
        // exact float equality, so 0.999f still draws an almost full arc.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier
                .size(40.dp)
                .fillMaxSize()
                .progressSemantics(),
            color = MyColors.primaryBlue,
            backgroundColor = Color.Gray.copy(alpha = 0.6f)
        )
    }
}
