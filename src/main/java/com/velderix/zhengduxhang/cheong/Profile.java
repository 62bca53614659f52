package com.velderix.zhengduxhang.cheong;

class Profile {
}
