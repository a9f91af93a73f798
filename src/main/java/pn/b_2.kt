@file:JvmName("ConverterFactories")

package pn

import retrofit2.Converter
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The converter factory the Retrofit graph adds ahead of Gson: plain strings and primitives
 * (RailwayApi.getSchema answers a String).
 */
fun b_2(variant: Int): Converter.Factory = ScalarsConverterFactory.create()
