/*
 * Lays out the body of a bottom sheet that asks for a submission title: a heading, a single-line
 * title field capped at 200 characters, a hint card, and START and CANCEL buttons. The caller owns
 * the customTitle and isLoading states and shares them in; the field hands customTitle to the
 * titleValue and setTitleValue helpers for reading and writing edits. isLoading both disables
 * START and, through CustomTitleBottomSheetButtonText, swaps its label for a spinner. The error
 * outline is derived here from isTitleMandatory and a blank title, while START's enablement uses
 * the caller-supplied isInputValid. Confirming passes the trimmed title to onConfirm, and
 * cancelling calls onDismiss with false.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.custom_title

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * isInputValid, isTitleMandatory and isEditTitleMode are plain values fixed per instance, so the
 * caller must build a new instance with updated flags for START to react; customTitle and
 * isLoading are MutableState and are read fresh on each composition.
 */
class CustomTitleBottomSheetColumnContent(private val defaultTitle: String,
                                          private val isTitleMandatory: Boolean,
                                          private val primaryBlue: Color,
                                          private val customTitle: MutableState<String>,
                                          private val isInputValid: Boolean,
                                          private val onConfirm: (String) -> Unit,
                                          private val onDismiss: (Boolean) -> Unit,
                                          private val isLoading: MutableState<Boolean>,
                                          private val isEditTitleMode: Boolean,
                                          ) {
    /**
     * Declared as a ColumnScope extension so it is called from the sheet's column, but it nests
     * its own padded Column and uses no ColumnScope members itself.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ){
            // defaultTitle serves as the sheet heading and is also handed to TitleHintSlot for the
            // info card.
            Text(
                text = defaultTitle,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp,horizontal = 0.dp),
                thickness = 1.dp,
                color = Color.LightGray.copy(alpha = 0.5f)
            )
            Text(
                text = "Enter e-Checklist Submission Title",
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(10.dp))

            // ---------------------------------------------------------
            // TITLE INPUT FIELD - CONDITIONALLY MANDATORY/OPTIONAL
            // Mandatory when isTitleMandatory = true
            // Optional when isTitleMandatory = false
            // ---------------------------------------------------------

            val labelWithAstrix = remember(isTitleMandatory){
                // Build dynamic label based on mandatory flag
                buildAnnotatedString {
                    // Base label text
                    append("Submission Title")

                    // MANDATORY MODE: Show "(Required)" and a red superscript asterisk
                    if (isTitleMandatory) {
                        // Add mandatory label
                        append(" (Required)")

                        // Add "*" in red
                        withStyle(
                            style = SpanStyle(
                                color = Color.Red, // Red color
                                fontSize = 10.sp,  // Small size
                                baselineShift = BaselineShift.Superscript // Superscript position
                            )
                        ) {
                            // Only the asterisk takes the red superscript span; text appended
                            // before withStyle keeps the label's normal style. remember keyed on
                            // isTitleMandatory rebuilds the annotated string only when that flag
                            // changes.
                            append("*")
                        }
                    } else {
                        // OPTIONAL MODE: Show "(Optional)"
                        append(" (Optional)")
                    }
                }
            }



            // isError is recomputed on every composition: in mandatory mode a blank title,
            // including whitespace-only input such as three spaces, turns the border and label
            // red. In optional mode the field never shows an error.
            OutlinedTextField(
                value = titleValue(customTitle),
                onValueChange = {
                    // LIMIT INPUT TO 200 CHARACTERS
                    if (it.length <= 200) {
                        // Edits longer than 200 characters are dropped whole rather than
                        // truncated. Pasting 250 characters into an empty field leaves it empty,
                        // and a 201st typed character is ignored. The same literal 200 is passed
                        // to TitleSupportingSlot, so change both together.
                        setTitleValue(customTitle,it)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(fontSize = 14.sp),
                label = {
                    // ON THE LABEL, USE THE ANNOTATED STRING TO FILL THE LABEL
                    TitleLabelSlot(labelWithAstrix)
                },
                placeholder = {
                    // SHOW "Title" AS PLACEHOLDER - SIMPLE TEXT ONLY
                    Text(
                        text = "Title",
                        fontSize = 14.sp,
                        color = Color.Gray.copy(alpha = 0.5f)
                    )
                },

                supportingText = {
                    TitleSupportingSlot(isTitleMandatory, 200, customTitle)
                },
                isError = isTitleMandatory && titleValue(customTitle).isBlank(),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    focusedBorderColor = primaryBlue,
                    unfocusedBorderColor = Color.Black.copy(alpha = 0.5f),
                    errorBorderColor = Color.Red,
                    focusedLabelColor = primaryBlue, // Label blue when focused
                    unfocusedLabelColor = Color.Black,
                    errorLabelColor = Color.Red
                )
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Info Card - SHOWS DIFFERENT MESSAGE BASED ON MANDATORY FLAG
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
            ) {
                TitleHintSlot(isTitleMandatory, defaultTitle)
            }
            Spacer(modifier = Modifier.height(20.dp))

            // ---------------------------------------------------------
            // ACTION BUTTONS - START and CANCEL
            // START button is DISABLED while loading or when the input is invalid
            // ---------------------------------------------------------
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // START Button - PRIMARY ACTION
                val isStartEnabled = !isLoadingValue(isLoading) && isInputValid
                // The title is trimmed only when it is handed over, so "  Audit  " is confirmed as
                // "Audit" while the field keeps the untrimmed text. isLoading is only read here,
                // so the spinner and the disabled state appear only after the caller sets it.
                Button(
                    onClick = { onConfirm(titleValue(customTitle).trim()) },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    // Disable START while loading or when the input is invalid
                    enabled = isStartEnabled,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = primaryBlue,
                        contentColor = Color.White,
                        disabledContainerColor = primaryBlue.copy(alpha = 0.3f),
                        disabledContentColor = Color.White.copy(alpha = 0.7f)
                    ),
                ) {
                    // A new CustomTitleBottomSheetButtonText is created on each recomposition. run
                    // makes it the receiver so its RowScope.Content extension can be called inside
                    // the button's RowScope content lambda.
                    CustomTitleBottomSheetButtonText(isEditTitleMode, isLoading).run { Content()
                    }
                }

                Spacer(modifier = Modifier.width(12.dp))

                // CANCEL Button - SECONDARY ACTION
                OutlinedButton(
                    onClick = { onDismiss(false) },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = primaryBlue
                    ),
                    border = BorderStroke(1.dp, primaryBlue),
                ) {
                    // CANCEL has no enabled condition, so it stays clickable even while loading.
                    // It calls onDismiss(false) and does not touch customTitle.
                    Text("CANCEL", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

}
